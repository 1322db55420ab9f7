/*
 * Supplies a fixed color string; getRandomColor returns the array's single entry.
 */
package com.component.widget;

public class ColorUtils
{
    static String[] colors = {
            "#e8e7e7",
    };

    public static String getRandomColor()
    {
        return colors[0];
    }
}
