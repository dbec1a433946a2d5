/*
 * Tests the Sudoku screen under Robolectric, using a backtracking solver as the answer key. The
 * first test reads the starting digits off the board, solves a copy, taps each empty cell and then
 * the matching digit button in the dialog that opens, and finally renders the board to check that
 * a pixel near each 3×3 block's top-left corner has the completion colour. The second test calls
 * the checker directly: an unsolved grid fails, the solved grid passes, swapping two cells fails,
 * and a 3×3 grid with a repeated 8 fails.
 */
package com.ixteno

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Button
import org.robolectric.RuntimeEnvironment
import ej.easyjoy.cal.view.Sudoku
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SudokuGameTest {

    @Test
    fun fillingThePuzzleTurnsEveryBlockGreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().visible().get()
        val board = activity.findViewById<Sudo>(R.id.sudo)
        // grid[y][x] holds the digit in column x, row y, with 0 for an empty cell; cell index i is
        // row i / 9, column i % 9, so index 10 is row 1, column 1.
        val grid = Array(9) { y -> IntArray(9) { x -> board.getValue(x, y) } }
        val empty = (0 until 81).filter { grid[it / 9][it % 9] == 0 }
        // The starting puzzle must leave exactly 45 of the 81 cells empty.
        assertEquals(45, empty.size)
        // The empty list is taken before solve runs; solve fills grid in place, so afterwards grid
        // holds the digit each empty cell should get.
        assertTrue(solve(grid))

        for (cell in empty) {
            tapCell(board, cell % 9, cell / 9)
            // idle runs the queued main-thread work, so the dialog the tap opens is showing before
            // it is read.
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog()
            val digit = grid[cell / 9][cell % 9]
            // BUTTONS[digit - 1] maps digit 1 to bt1, and so on up to digit 9 and bt9.
            Screens.tap(dialog.findViewById<Button>(BUTTONS[digit - 1]))
        }

        val bitmap = Bitmap.createBitmap(board.width, board.height, Bitmap.Config.ARGB_8888)
        board.draw(Canvas(bitmap))
        val green = activity.getColor(R.color.shudu_complete_color)
        for (block in 0 until 9) {
            // The +4 offset samples just inside each block, clear of the grid lines; for example,
            // block 4 is sampled at width / 3 + 4, height / 3 + 4.
            val x = (block % 3) * board.width / 3 + 4
            val y = (block / 3) * board.height / 3 + 4
            assertEquals("block $block", green, bitmap.getPixel(x, y))
        }
    }

    @Test
    fun checksRefuseRepeatsAndGaps() {
        val sudoku = Sudoku()
        val puzzle = sudoku.myInitData()
        assertFalse(sudoku.isSuccess(puzzle))
        assertTrue(solve(puzzle))
        assertTrue(sudoku.isSuccess(puzzle))
        val swapped = puzzle.map { it.clone() }.toTypedArray()
        // In a solved grid, the two swapped digits differ and share row 0 and the first block, so
        // the row and the block stay valid while both columns gain a repeat.
        val t = swapped[0][0]; swapped[0][0] = swapped[0][1]; swapped[0][1] = t
        assertFalse(sudoku.isSuccess(swapped))
        assertFalse(sudoku.isRight(arrayOf(intArrayOf(1, 2, 3), intArrayOf(4, 5, 6), intArrayOf(7, 8, 8))))
    }

    private fun tapCell(board: Sudo, x: Int, y: Int) {
        val at = IntArray(2)
        board.getLocationInWindow(at)
        // Adding 0.5 aims at the cell's centre; the window offset is added because the event is
        // dispatched from the root view, not from the board.
        val px = at[0] + (x + 0.5f) * board.width / 9
        val py = at[1] + (y + 0.5f) * board.height / 9
        val t = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(t, t, action, px, py, 0)
            board.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    private fun solve(grid: Array<IntArray>): Boolean {
        // Finds the first empty cell, tries digits 1 to 9 that fit its row, column and block,
        // recurses on each, and resets the cell to 0 when a branch fails; returns true once no
        // zero remains.
        val cell = (0 until 81).firstOrNull { grid[it / 9][it % 9] == 0 } ?: return true
        val r = cell / 9
        val c = cell % 9
        for (d in 1..9) {
            val free = (0 until 9).none { grid[r][it] == d || grid[it][c] == d ||
                grid[r / 3 * 3 + it / 3][c / 3 * 3 + it % 3] == d }
            if (free) {
                grid[r][c] = d
                if (solve(grid)) return true
                grid[r][c] = 0
            }
        }
        return false
    }

    companion object {
        val BUTTONS = intArrayOf(R.id.bt1, R.id.bt2, R.id.bt3, R.id.bt4, R.id.bt5, R.id.bt6, R.id.bt7, R.id.bt8, R.id.bt9)
    }
}
