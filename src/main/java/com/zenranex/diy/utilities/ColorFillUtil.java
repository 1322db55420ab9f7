/*
 * Flood-fills the connected area of a bitmap that shares the touched pixel's color, using a
 * scanline seed fill. fillColorToSameArea copies the pixels into an int array. fillColor pops
 * seeds from mStacks and paints each seed's row run with fillLineLeft and fillLineRight.
 * findSeedInNewLine then pushes new seeds from the rows above and below that run. needFillPixel
 * decides which pixels a run may cover, and the finished array is written back to the bitmap.
 */
package com.zenranex.diy.utilities;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;

import java.util.Random;
import java.util.Stack;

public class ColorFillUtil {
    private static int mBorderColor = Color.BLACK;
    private static boolean hasBorderColor;
    /**
     * Seed stack shared by fillColor and findSeedInNewLine; fillColor loops until it is empty, so
     * no points remain between calls.
     */
    private static Stack<Point> mStacks = new Stack<>();

    /**
     * 扫描线算法给图片填色
     *
     * @param bm           图片
     * @param x            横坐标
     * @param y            纵坐标
     * @param newFillColor 新的颜色
     */
    public static void fillColorToSameArea(Bitmap bm, int x, int y, int newFillColor) {
        int oldColor = bm.getPixel(x, y);//得到指定点(x,y)的颜色
        // Returning here matters: if the new color equals the old one, painted pixels would still
        // match oldColor and the neighbour-row scans would keep pushing the same seeds without
        // end.
        if (oldColor == newFillColor) return;

        int width = bm.getWidth();
        int height = bm.getHeight();
        // Row-major with stride width, so pixel (x, y) sits at index y * width + x; setPixels
        // below needs a mutable bitmap.
        int[] pixelsOfBitmap = new int[width * height];
        //得到整张画布所有点的颜色值
        bm.getPixels(pixelsOfBitmap, 0, width, 0, 0, width, height);

        // 算法主体实现
        fillColor(pixelsOfBitmap, width, height, oldColor, newFillColor, x, y);

        //把填充后的颜色写回画布
        bm.setPixels(pixelsOfBitmap, 0, width, 0, 0, width, height);
    }


    /**
     * 随机生成的颜色用来指定填充的颜色，
     *
     * @param bitmap
     * @param x
     * @param y
     */
    public static int fillColorToSameArea(Bitmap bitmap, int x, int y) {
        // Returns the chosen color so the caller knows what was painted.
        int randomColor = randomColor();
        fillColorToSameArea(bitmap, x, y, randomColor);
        return randomColor;
    }


    private static void fillColor(int[] pixels, int width, int height, int oldColor, int newColor,
                                  int x, int y) {
        //定义起始的点
        mStacks.push(new Point(x, y));

        while (!mStacks.isEmpty()) {
            // 取出种子
            Point seed = mStacks.pop();

            // 进行种子填充，并返回向左向右延伸的长度
            int left = fillLineLeft(pixels, oldColor, width, height, newColor, seed.x, seed.y);
            // The right pass starts at seed.x + 1 because fillLineLeft has already painted the
            // seed pixel itself.
            int right = fillLineRight(pixels, oldColor, width, height, newColor, seed.x + 1, seed.y);

            //本行已填充区间的左右端点
            int begin = seed.x - left + 1;
            // Example: seed x = 5, the left pass paints 5, 4, 3 (left = 3) and the right pass
            // paints 6, 7 (right = 2), giving begin = 3 and end = 7, the inclusive span just
            // filled.
            int end = seed.x + right;

            //因为相连的无边界区域,上下相连
            if (seed.y - 1 >= 0) {
                findSeedInNewLine(pixels, oldColor, width, height, seed.y - 1, begin, end);
            }
            if (seed.y + 1 < height) {
                findSeedInNewLine(pixels, oldColor, width, height, seed.y + 1, begin, end);
            }
        }
    }

    /**
     * 查找出新的起始填充点的位置
     *
     * @param pixels   像素点数组
     * @param oldColor 旧的颜色值
     * @param width    图片的宽度
     * @param height   图片的高度
     * @param y        查找的纵坐标
     * @param begin    查找的开始位置
     * @param end      查找的结束位置
     */
    private static void findSeedInNewLine(int[] pixels, int oldColor, int width, int height, int y, int begin, int end) {
        boolean needFillflag = false;
        int bRight = end + y * width;//结束位置
        int bLeft = begin + y * width; //开始位置
        // Walks the neighbour row from end down to begin and pushes one seed per run of oldColor,
        // at the run's rightmost pixel; colors O O X O read right to left push two seeds. A run
        // reaching past the span is still covered, because the popped seed's own fill extends
        // beyond it.
        for (int i = bRight; i >= bLeft; i--) {
            if (pixels[i] == oldColor) {//找出从右到左 一段是旧颜色
                if (!needFillflag) {
                    int seedX = i % width;//找出图片横坐标位置
                    mStacks.push(new Point(seedX, y));//记录下新填充的起始位置,当前点i换算成x,y坐标入栈
                    needFillflag = true;
                }
            } else {
                needFillflag = false;
            }
        }
    }


    /**
     * 向右填充,将像素点画上颜色
     *
     * @param x 横坐标位置 向右填充
     * @param y 纵坐标
     * @return
     */
    private static int fillLineRight(int[] pixels, int oldColor, int width, int height, int newColor,
                                     int x, int y) {
        int len = 0;
        // Counts the pixels painted, stopping at the right edge or at the first pixel
        // needFillPixel rejects; fillLineLeft mirrors this toward x = 0.
        while (x < width) {
            int position = y * width + x;
            if (!needFillPixel(pixels, oldColor, position)) {
                break;
            }
            pixels[position] = newColor;
            len++;
            x++;
        }
        return len;
    }

    /**
     * 向左填充
     *
     * @param x 横坐标位置 向左填充
     * @param y 纵坐标
     * @return
     */
    private static int fillLineLeft(int[] pixels, int oldColor, int width, int height, int newColor,
                                    int x, int y) {
        int len = 0;
        while (x >= 0) {
            int position = y * width + x;
            if (!needFillPixel(pixels, oldColor, position)) {//旧颜色可以被填充 不是边界颜色
                break;
            }
            pixels[position] = newColor;//两个指针指定的点 填充新的颜色
            len++;
            x--;
        }
        return len;
    }


    /**
     * With hasBorderColor false a pixel may be painted only while it still equals oldColor, which
     * also stops a run at pixels already repainted; with it true, any pixel except mBorderColor is
     * painted.
     */
    private static boolean needFillPixel(int[] pixels, int oldColor, int position) {
        if (hasBorderColor) {
            return pixels[position] != mBorderColor;
        } else {
            return pixels[position] == oldColor;
        }
    }

    private static int randomColor() {
        Random random = new Random();
        int alpha = 255;//透明度  不能透明,要不然相当于刷子没颜色,区域显示不出来颜色
        int red = random.nextInt(256);
        int green = random.nextInt(256);
        int bluee = random.nextInt(256);
        return Color.argb(alpha, red, green, bluee);
    }

}
