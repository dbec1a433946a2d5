package ej.easyjoy.cal.view;

import java.util.Random;

/**
 * Puzzles for the sudoku board (com.ixteno.Sudo) and its checks. A puzzle is a solved grid,
 * relabelled and with rows and columns shuffled inside their bands, from which cells are emptied,
 * so each puzzle has a solution.
 */
public class Sudoku {
    private static final int EMPTY_CELLS = 45;
    private final Random random = new Random();

    /**
     * A new 9x9 puzzle, [row][column], 0 for an empty cell.
     */
    public int[][] myInitData() {
        int[] digits = shuffled();
        int[] rows = bandOrder();
        int[] columns = bandOrder();
        int[][] data = new int[9][9];
        for (int r = 0; r < 9; r++) {
            for (int c = 0; c < 9; c++) {
                int row = rows[r];
                int column = columns[c];
                data[r][c] = digits[(row * 3 + row / 3 + column) % 9];
            }
        }
        for (int emptied = 0; emptied < EMPTY_CELLS; ) {
            int cell = random.nextInt(81);
            if (data[cell / 9][cell % 9] != 0) {
                data[cell / 9][cell % 9] = 0;
                emptied++;
            }
        }
        return data;
    }

    /**
     * Whether the cells hold each of 1 to 9 exactly once (a 3x3 block, or any nine cells).
     */
    public boolean isRight(int[][] data) {
        boolean[] seen = new boolean[10];
        int count = 0;
        for (int[] row : data) {
            for (int value : row) {
                if (value < 1 || value > 9 || seen[value]) {
                    return false;
                }
                seen[value] = true;
                count++;
            }
        }
        return count == 9;
    }

    /**
     * Whether the 9x9 grid is full and every row, column and block holds 1 to 9 once.
     */
    public boolean isSuccess(int[][] grid) {
        for (int i = 0; i < 9; i++) {
            int[][] row = new int[3][3];
            int[][] column = new int[3][3];
            int[][] block = new int[3][3];
            for (int k = 0; k < 9; k++) {
                row[k / 3][k % 3] = grid[i][k];
                column[k / 3][k % 3] = grid[k][i];
                block[k / 3][k % 3] = grid[(i / 3) * 3 + k / 3][(i % 3) * 3 + k % 3];
            }
            if (!isRight(row) || !isRight(column) || !isRight(block)) {
                return false;
            }
        }
        return true;
    }

    private int[] shuffled() {
        int[] digits = {1, 2, 3, 4, 5, 6, 7, 8, 9};
        for (int i = 8; i > 0; i--) {
            int j = random.nextInt(i + 1);
            int t = digits[i];
            digits[i] = digits[j];
            digits[j] = t;
        }
        return digits;
    }

    /** Rows (or columns) 0-8, the three bands in random order and the lines inside each shuffled. */
    private int[] bandOrder() {
        int[] bands = shuffled();
        int[] order = new int[9];
        int n = 0;
        for (int b : bands) {
            if (b > 3) {
                continue;
            }
            int[] lines = shuffled();
            for (int line : lines) {
                if (line <= 3) {
                    order[n++] = (b - 1) * 3 + line - 1;
                }
            }
        }
        return order;
    }
}
