/*
 * Helpers around the liveness model: a random key kept in default preferences, the bundled model
 * raw resource read into bytes, and lookups on a model header object. All methods are static. Only
 * getOrCreateKeyUuid keeps state, and it does so through preferences.
 */
package com.zenbedex.wm.controller.openaccount.liveness2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.zenbedex.base.util.IoUtils;
import com.zenbedex.wm.R;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.UUID;

/**
 * 用于操作活体检测识别模型
 * 
 */
public class LivenessModelUtils 
{
    /**
     * 获取本地保存的随机Key，不存在时生成并保存
     * @return 本地保存的随机Key
     */
    public static String getOrCreateKeyUuid() 
    {
        // Once a key is stored, every later call returns it. Only a missing or empty value makes a
        // new one, stored under keyUuid. Base64.DEFAULT leaves a trailing line break in the key.
        String keyUuid = PreferenceUtil.getDefaultString("keyUuid");
        if (TextUtils.isEmpty(keyUuid)) 
        {
            keyUuid = Base64.encodeToString(UUID.randomUUID().toString().getBytes(), Base64.DEFAULT);

            PreferenceUtil.putDefaultString("keyUuid", keyUuid);
        }
        return keyUuid;
    }

    /**
     * 获取模型文件的文件名
     * @return 模型文件的文件名
     */
    public static String getModelName(com.megvii.livenessdetection.a.a_2 entry)
    {
        return entry.a;
    }
    
    /**
     * 读取模型的二进制文件
     * @return 模型的二进制内容
     */
    public static byte[] readModelBytes(Context context)
    {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        InputStream  inputStream = null;
        try 
        {
            inputStream = context.getResources().openRawResource(R.raw.model);
            // Reads in 1024-byte chunks. On an IOException the bytes read before it are returned,
            // so the result may be partial or empty but is never null.
            while ((len = inputStream.read(buffer)) != -1) 
            {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            byteArrayOutputStream.close();
        } 
        catch (IOException e) 
        {
            LogFacade.logError(e, "");
        } 
        finally 
        {
            IoUtils.closeQuietly(inputStream);
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * 根据名字获取模型的某个文件
     * @param key 文件名
     * @return 模型的某个文件
     */
    public static byte[] getModelEntry(com.megvii.livenessdetection.a.a_2 header, String key) 
    {
        // A name that is not a key in the map gives null.
        return getModelMap(header).get(key);
    }

    /**
     *  获取模型文件的文件映射
     * @return 模型文件的文件映射
     */
    public static Map<String, byte[]> getModelMap(com.megvii.livenessdetection.a.a_2 header)
    {
        // Returns the header's own map, not a copy, so changing the result changes the header.
        return header.b; 
    }
}
