package it.jalvorix.ding.ids.wedroid.wrapper.entity;

/**
 * DTO that represent a checklist item status.
 */
public class ChecklistItemStatus {
    /**
     * Gson writes this as {"isFinished": value}, with the field name as the key.
     */
    private boolean isFinished;

    public ChecklistItemStatus(boolean isFinished) {
        this.isFinished = isFinished;
    }
}
