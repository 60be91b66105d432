/*
 * Enumerates the profile actions and binds each one through Gson to the camel-case string used in
 * the JSON.
 */
package it.jalvorix.ding.ids.wedroid.wrapper.entity;

import com.google.gson.annotations.SerializedName;

/**
 * DTO that represent a profile action.
 */
public enum Action {
    @SerializedName("takeOwnership")
    TAKE_OWNERSHIP,
    
    @SerializedName("disableLogin")
    DISABLE_LOGIN,
    
    @SerializedName("enableLogin")
    ENABLE_LOGIN
}
