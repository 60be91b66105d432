/*
 * Lists the options for how a subtask shows its parent, each bound through Gson to a hyphenated
 * JSON string. Board reads its presentParentTask field through this enum.
 */
package it.jalvorix.ding.ids.wedroid.wrapper.entity;

import com.google.gson.annotations.SerializedName;

/**
 * DTO that represent a subtasks presentation.
 */
public enum PresentParentTask {
    @SerializedName("prefix-with-full-path")
    PREFIX_WITH_FULL_PATH,
    
    @SerializedName("prefix-with-parent")
    PREFIX_WITH_PARENT,
    
    @SerializedName("subtext-with-full-path")
    SUBTEXT_WITH_FULL_PATH,
    
    @SerializedName("subtext-with-parent")
    SUBTEXT_WITH_PARENT,
    
    @SerializedName("no-parent")
    NO_PARENT
}
