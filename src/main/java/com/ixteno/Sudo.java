/*
 * Shows a 9×9 sudoku board that the user fills by tapping cells and picking a digit from a pop-up
 * dialog. The digits live in boardString, 81 characters read row by row, which getValue and
 * setValue index as y*9+x. Both constructors first build that string from sudoku.myInitData() and
 * then cache, for every cell, the digits already used in its row, column and 3×3 box. A tap on an
 * editable cell opens a dialog whose buttons are disabled for those cached digits. Picking a digit
 * writes it, rebuilds the cache and redraws the board, and onDraw shades each 3×3 box that
 * sudoku.isRight accepts.
 */
package com.ixteno;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ej.easyjoy.cal.constant.Tools;
import ej.easyjoy.cal.view.Sudoku;
import ej.easyjoy.wxpay.cn.R;

public class Sudo extends View {
    private Context context;

    /**
     * Pixel size of one cell, set in onSizeChanged to a ninth of the view; touch and drawing
     * coordinates are divided by or multiplied with these.
     */
    private float cellWidth;
    private float cellHeight;

    /**
     * Source of the starting grid and of the box and whole-board checks.
     */
    private Sudoku sudoku;

    //上次点击的x坐标
    private int lastTouchX;
    //上次点击的y坐标
    private int lastTouchY;
    //上次点击的时间 毫秒数
    private long lastTouchTime;


    //当前数独数据的字符串形式
    private String boardString ="360000000004230800000004200" +
            "070460003820000014500013020" +
            "001900000007048300000000045";
    // 二维数据来存储初始数独数据
    private int[][] originalGrid;
    // 二维数据来存储当前数独数据
    private int[][] currentGrid;

    /**
     * initBoard must run before getUsedArray, because computeUsedValues reads boardString through
     * getValue.
     */
    public Sudo(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initBoard();
        getUsedArray();

    }

    //初始化数独数据

    private void initBoard(){
        System.out.println("init == ");
        sudoku = new Sudoku();
        // Emptied first so each cell appended below lands at index row*9+column, the layout
        // getValue expects.
        boardString = "";
        int[][] data = sudoku.myInitData();
        // Holds the array returned by myInitData itself, while originalGrid below gets its own
        // element-by-element copy, so later edits to currentGrid leave originalGrid unchanged.
        currentGrid = data;
        originalGrid = new int[9][9];
        for (int i = 0; i < data.length; i++) {
            int[] row = data[i];
            for (int j = 0; j < row.length; j++) {
                int cell = row[j];
                boardString = boardString + cell;
                System.out.print(cell + ",");
                //在这里创建初始数独数组
                originalGrid[i][j] = cell;
            }
            System.out.println("\n");
        }
    }

    //判断数独是否完成了
    private boolean isSolved(){
        return sudoku.isSuccess(currentGrid);
    }

    // 判断用户是否可以编辑给定位置的单元格
    private boolean isEditable(int i, int j) {
        // Arguments are (column, row), so the grid, stored by row, is indexed [j][i]; a cell is
        // editable only if it was 0 in the starting grid.
        if (originalGrid[j][i] == 0) {
            return true;
        } else {
            return false;
        }
    }

    //存储已使用的值
    private  int[][][]  usedValues = new int[9][9][];

    /**
     * 计算给定格子所在行、列和九宫格中已使用的数字
     */
    public int [] computeUsedValues(int x,int y){
        // Slot v-1 holds v when digit v appears, 0 otherwise; e.g. if only 3 and 7 are seen,
        // results[2]=3 and results[6]=7. The cell's own digit is included, since (x,y) lies in its
        // row, column and box.
        int [] results =new int[9];
        //检测横行
        for(int i=0;i<9;i++){
            int value = getValue(i,y);
            if(value!=0){
                results[value-1]=value;
            }
        }
        //检测竖排
        for(int j=0;j<9;j++){
            int value = getValue(x,j);
            if(value!=0){
                results[value-1]=value;
            }
        }

        // Rounds down to the box's top-left cell; e.g. x=7 gives 6, so the loop scans columns 6 to
        // 8.
        int x0 = (x/3)*3;
        int y0 = (y/3)*3;

        for(int i=x0;i<x0+3;i++){
            for(int j=y0;j<y0+3;j++){
                int value = getValue(i,j);
                if(value!=0){
                    results[value-1]=value;
                }
            }
        }
        return results;

    }
    /**
     * Must be rerun after any setValue, as refresh does, or the dialog would disable buttons from
     * stale data.
     */
    public void getUsedArray(){
        for(int i=0;i<9;i++){
            for(int j=0;j<9;j++){
                usedValues[i][j]=computeUsedValues(i,j);
            }
        }
    }
    /**
     * 绘制 9个的格式
     * 绘图的方法
     */
        @Override
    protected void onDraw(Canvas canvas) {
            Paint paint = new Paint();
            // 画背景
            drawCompletedBlocks(canvas);
            // 设置抗锯齿
            paint.setAntiAlias(true);
            // 设置画笔画的方式
            paint.setStyle(Paint.Style.STROKE);
            // 设置画笔的颜色
            paint.setColor(ContextCompat.getColor(context, R.color.top1));
            // 绘制外边框
            canvas.drawRect(0, 0, this.getWidth(), this.getHeight(), paint);

            paint.setStyle(Paint.Style.STROKE);
            // 绘制中间的格子
            for (int i = 1; i < 9; i++) {
                // 设置细线的颜色
                paint.setColor(ContextCompat.getColor(context, R.color.top1));
                // 绘制横线
                canvas.drawLine(0, i * cellHeight, this.getWidth(), i * cellHeight, paint);
                // 绘制竖线
                canvas.drawLine(i * cellWidth, 0, i * cellWidth, this.getHeight(), paint);

                // Every third line is redrawn over the thin one in the second color to mark the
                // 3×3 box borders.
                if (i % 3 == 0) {
                    // 设置九宫格分隔线的颜色
                    paint.setColor(ContextCompat.getColor(context, R.color.top2));
                    // 绘制横线
                    canvas.drawLine(0, i * cellHeight, this.getWidth(), i * cellHeight, paint);
                    // 绘制竖线
                    canvas.drawLine(i * cellWidth, 0, i * cellWidth, this.getHeight(), paint);
                }
            }
            // 设置画笔的颜色为黑色
            paint.setColor(Color.BLACK);
            // 设置画笔画的方式为实心
            paint.setStyle(Paint.Style.FILL);
            // 设置文字位置居中
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize((float) (cellHeight * 0.75));
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // 中心点X坐标
            float pX = cellWidth / 2;
            // 中心点Y坐标
            float pY = cellHeight / 2 - (fontMetrics.ascent + fontMetrics.descent) / 2;
            // 绘制格子内的数据
            for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 9; j++) {
                // 获取要画的数据
                int digit = getValue(j, i);
                if (!isEditable(j, i)) {
                    paint.setColor(getResources().getColor(R.color.shudu_game_number_orignal_color));
                } else {
                    paint.setColor(getResources().getColor(R.color.shudu_game_number_write_color));
                }

                // 确定数据的位置
                if (digit != 0) {
                    canvas.drawText(String.valueOf(digit), j * cellWidth + pX, i * cellHeight + pY,
                        paint);
                }
            }
            }
            // Base View draws nothing for this view, so calling it last does not cover the board.
            super.onDraw(canvas);
    }

    /**
     * 选择框中的数字按钮
     */
    private Button[] numberButtons =new Button[9];

    /**
     * 大小changed的方法
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // 这是单个格子的宽度
        cellWidth = w / 9f;
        // 单个格子的高度
        cellHeight = h / 9f;
        super.onSizeChanged(w, h, oldw, oldh);
    }


    /**
     * 重写触摸事件   当手指点一下是弹出编辑的界面
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Integer division picks the cell; e.g. with cellWidth 100, a touch at x=250 falls in
            // column 2.
            int x = (int) (event.getX() / cellWidth);
            int y = (int) (event.getY() / cellHeight);
            lastTouchX=x;
            lastTouchY=y;
            lastTouchTime = System.currentTimeMillis();
            //点了一次
            if (isEditable(x, y)) {
                //代表可以编辑的方式
                //计算该格已使用的数值
                int[] used = getUsedValues(x, y);
                Dialog dialog;
                // 正常输入
                View view = LayoutInflater.from(context).inflate(R.layout.item_choose_layout, null);
                dialog = new Dialog(context,R.style.dialogNoBg);
                dialog.setCanceledOnTouchOutside(true);
                bindNumberButtons(view);
                for(int i=0;i<9;i++){
                    numberButtons[i].setBackgroundResource(R.drawable.shudu_item_click);
                    // A button stays usable only for a digit absent from the row, column and box;
                    // used ones are disabled and dimmed to 40%.
                    numberButtons[i].setEnabled(used[i] == 0);
                    numberButtons[i].setAlpha(used[i] == 0 ? 1f : 0.4f);
                }

                for(int i=0;i<9;i++){
                    int index = i;
                    // Turns index 0 to 8 into the characters '1' to '9' that setValue stores.
                    char value=(char)(index+1+'0');
                    numberButtons[i].setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setValue(x,y,value);
                            // Rebuilds the used-digit cache and requests a redraw so the new digit
                            // and any newly completed box show.
                            refresh();

                            dialog.dismiss();
                        }
                    });
                }

                dialog.setContentView(view);
                dialog.setCancelable(true);
                dialog.show();
                // Width is set after show(), to 70% of the screen width as reported by
                // Tools.getScreenWidth.
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.width = (int) (Tools.getScreenWidth(context) * 0.7f);// 宽度
                dialog.getWindow().setAttributes(lp);
            }
        }else if(event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) (event.getX() / cellWidth);
            int y = (int) (event.getY() / cellHeight);

            if (x == lastTouchX && y == lastTouchY) {
                System.currentTimeMillis();
            }
        }

        return super.onTouchEvent(event);
    }

    //获取填充值
    public int getValue(int x,int y){
        // Row-major position; e.g. x=4, y=2 gives index 22. x and y must be 0 to 8, or substring
        // throws.
        int index = y*9+x;
        String valueStr = boardString.substring(index, index + 1);
        // Subtracting '0' turns the character into its digit value, with 0 meaning empty.
        return valueStr.charAt(0)-'0';
    }


    /**
     * Same setup order as the two-argument constructor.
     */
    public Sudo(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initBoard();
        getUsedArray();
    }

    //修改填充值
    public  void setValue(int x,int y,char value){
        int index = y*9+x;
        // Rebuilds the string around the cell; e.g. index 22 keeps characters 0 to 21, inserts
        // value, then appends from 23 on.
        String oldStr = boardString.substring(0, index);
        String newStr = oldStr+value;
        newStr=newStr+boardString.substring(index+1,boardString.length());
        //填充值
        currentGrid[y][x] = value - '0';
        boardString = newStr;

        isSolved();
    }


    public int[] getUsedValues(int x,int y){
        return usedValues[x][y];
    }



    //刷新一次
    public void refresh(){
        getUsedArray();
        invalidate();
    }
    /**
     * 为已完成的九宫格绘制底色
     */
    private void drawCompletedBlocks(Canvas canvas) {
        Paint paint = new Paint();
        // 设置背景颜色
        paint.setColor(getResources().getColor(R.color.shudu_complete_color));
        System.out.println("data22 === ");
        // 遍历每个九宫格
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                //遍历数组
                int[][] data = new int[3][3];
                // j picks the box column and i the box row; e.g. i=1, j=2 copies rows 3 to 5 and
                // columns 6 to 8 into data.
                int paddingX = 3*j;
                int paddingY = 3*i;
                // 对数据进行赋值 每次取3个
                for (int k = paddingY; k < paddingY + 3; k++) {
                    for (int t = paddingX; t < paddingX + 3; t++) {
                        data[k - paddingY][t - paddingX] = getValue(t, k);

                    }
                }
                // 对数据进行判断
                System.out.println("开始检测:"+sudoku.isRight(data));
                if (sudoku.isRight(data)) {
                    // 绘制填充底色
                    int y =(int)(i*3*cellHeight);
                    int x = (int)(j*3*cellWidth);
                    canvas.drawRect(new Rect(x,y,(int)(x+3*cellWidth),(int)(y+3*cellHeight)),paint);
                }
            }
        }
    }

    //绑定所有的button
    public void  bindNumberButtons(View view){
        // Ids bt1 to bt9 fill slots 0 to 8, so slot i is the button for digit i+1.
        numberButtons[0]= view.findViewById(R.id.bt1);
        numberButtons[1]= view.findViewById(R.id.bt2);
        numberButtons[2]= view.findViewById(R.id.bt3);
        numberButtons[3]= view.findViewById(R.id.bt4);
        numberButtons[4]= view.findViewById(R.id.bt5);
        numberButtons[5]= view.findViewById(R.id.bt6);
        numberButtons[6]= view.findViewById(R.id.bt7);
        numberButtons[7]= view.findViewById(R.id.bt8);
        numberButtons[8]= view.findViewById(R.id.bt9);
    }
}
