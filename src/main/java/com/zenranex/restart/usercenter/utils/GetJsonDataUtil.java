/*
 * Reads a text file from the app's assets through the Context's AssetManager and returns its
 * contents as one string; if an I/O error occurs, whatever was read so far is returned, possibly
 * empty.
 */
package com.zenranex.restart.usercenter.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil
{
    public String getJson(Context context, String fileName)
    {
        StringBuilder builder = new StringBuilder();
        try
        {
            AssetManager assetManager = context.getAssets();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            while ((line = bufferedReader.readLine()) != null)
            {
                // Line breaks are dropped, so the lines are joined with no separator between them.
                builder.append(line);
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return builder.toString();
    }
}
