/*
 * Uploads a local file by streaming it as the body of an HTTP PUT to a given URL and reports the
 * outcome through an HttpCallback. upLoadFileByFile opens the connection and copies the file in
 * 1024-byte chunks. It then reads the response body with readDataFromLength on status 200, or with
 * readData otherwise. Every exception is turned into an HttpUnknownException passed to failed.
 * closeQuietly releases the streams in the finally block whatever the result.
 */
package com.component.util;

import com.component.constant.ConstantPool;
import com.core.logger.Logger;
import com.core.retrofit.callback.HttpCallback;
import com.core.retrofit.exception.HttpUnknownException;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.lzy.okgo.utils.IOUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;

public class HttpUrlConnectUtils {

    private static final int READ_TIMEOUT  = 20000;// 连接成功后，读取响应内容的超时时间
    private static final int CONNECT_TIMEOUT  = 30000;// 连接延时

    /**
     * 上传文件
     */
    public static void upLoadFileByFile(String singnedUrl,File file,final HttpCallback httpCallback){

        // Without a callback there is nowhere to report the result, so the upload is not attempted
        // at all.
        if(httpCallback==null){
            Logger.e("httpCallback is Null");
            return;
        }


        FileInputStream fis = null;
        HttpURLConnection conn = null;
        DataOutputStream ds = null;
        try {
            URL oURL = new URL(singnedUrl);
            fis = new FileInputStream(file);
            // 创建http连接
            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(oURL.openConnection());

            // When ConstantPool.isOversean is true the request also carries an x-amz-acl header
            // set to public-read; otherwise no extra header is added.
            if (ConstantPool.isOversean){
                conn.addRequestProperty("x-amz-acl", "public-read");
            }

            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);

            // Both output mode and the PUT method are set before getOutputStream opens the
            // connection, since HttpURLConnection rejects request setup changes once it is
            // connected.
            conn.setDoOutput(true);

            conn.setRequestMethod("PUT");

            // Only the count bytes actually read are written, so a final short chunk is not
            // padded; an empty file sends an empty body.
            ds = new DataOutputStream(conn.getOutputStream());
            byte[] buffer = new byte[1024];
            int count = -1;
            while((count = fis.read(buffer)) != -1)
            {
                ds.write(buffer, 0, count);
            }
            // Closing the body stream finishes the request before the response code is read; the
            // second close in finally then has nothing left to do.
            ds.close();
            /* 取得Response内容 */
            if(conn.getResponseCode() == 200){
                // Only status 200 counts as success; any other code, including other 2xx codes,
                // goes to failed with the numeric status as the exception code.
                String result = readDataFromLength(conn.getInputStream(),conn.getContentLength());
                //Success:result是上传服务器返回的响应数据
                httpCallback.succeed(result);

            }else {
                String result = readData(conn.getInputStream());
                //Failed:result是上传服务器返回的响应数据
                httpCallback.failed(new HttpUnknownException(conn.getResponseCode(),result,result));
            }

        } catch (ProtocolException e) {
            e.printStackTrace();
            // Protocol errors, I/O errors and any other exception each map to their own fixed
            // code, with the exception message used as both text fields.
            httpCallback.failed(new HttpUnknownException(60002,e.getMessage(),e.getMessage()));
        } catch (IOException e) {
            e.printStackTrace();
            httpCallback.failed(new HttpUnknownException(60003,e.getMessage(),e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            httpCallback.failed(new HttpUnknownException(60004,e.getMessage(),e.getMessage()));
        } finally {
            // Streams are closed and the connection released in all outcomes; each may still be
            // null if the failure came before it was created.
            closeQuietly(ds);
            closeQuietly(fis);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Closes a possibly null resource, logging instead of throwing so that one failed close does
     * not stop the others in the finally block.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    private static String readData(InputStream inSream) throws Exception{
        // Reads the whole stream to its end as UTF-8 text using okgo's IOUtils.
        return IOUtils.toString(inSream, "UTF-8");
    }

    /**
     * Reads the body line by line with the platform default charset and joins the lines with no
     * separator, so line breaks in the response are dropped.
     */
    private static String readDataFromLength(InputStream is,int contentLength) throws Exception{
        InputStreamReader in = new InputStreamReader(is);
        BufferedReader bufferedReader = new BufferedReader(in);
        StringBuffer strBuffer = new StringBuffer();
        String line = null;
        while ((line = bufferedReader.readLine()) != null) {
            strBuffer.append(line);
        }
        String result = strBuffer.toString();
        bufferedReader.close();
        in.close();
        return result;
    }

}
