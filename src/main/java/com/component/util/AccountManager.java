/*
 * Keeps the account as a UserEntity cached in memory and stored as JSON in the internal file
 * account.bin. The city list is kept separately as raw JSON in city.bin. getAccount touches the
 * file only while the cache is null. setAccount updates both cache and file, so later reads come
 * from memory.
 */
package com.component.util;

import android.content.Context;
import android.text.TextUtils;

import com.component.model.Address;
import com.component.model.UserEntity;
import com.core.frame.utils.FileUtils;

/**
 * 保存账号信息到本地
 */
public class AccountManager {
    private final static String FILE_NAME = "account.bin";

    private UserEntity mAccount;

    private static AccountManager sInstance;

    public static AccountManager getInstance(){
        if(sInstance == null){
            sInstance = new AccountManager();
        }

        return sInstance;
    }

    private AccountManager(){

    }

    public UserEntity getAccount(Context context){
        // An empty or missing file leaves mAccount null, so the next call reads the file again
        // instead of caching the absence.
        if(mAccount == null){
            String content = FileUtils.readInternalFile(context, FILE_NAME);
            if(!TextUtils.isEmpty(content)){
                mAccount = GsonHelper.getClassFromJsonString(content, UserEntity.class);
            }
        }
        return mAccount;
    }

    public void setAccount(Context context, UserEntity account){
        this.mAccount = account;
        String json = GsonHelper.getGsonInstance().toJson(account);
        FileUtils.writeInternalFile(context, FILE_NAME, json);
    }
    private static final String FILE_NAME_CIT = "city.bin";
    public void setCityList(Context context, String jsonString){
        FileUtils.writeInternalFile(context, FILE_NAME_CIT, jsonString);
    }

    /**
     * Nothing is cached here: each call re-reads city.bin and parses it into Address, and empty
     * content yields null.
     */
    public Address getCityList(Context context){
        String content = FileUtils.readInternalFile(context, FILE_NAME_CIT);
        if(!TextUtils.isEmpty(content)){
            return GsonHelper.getClassFromJsonString(content, Address.class);
        }else
        {
            return null;
        }
    }
}
