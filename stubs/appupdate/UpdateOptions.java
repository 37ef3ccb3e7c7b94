// Stand-in for Play's update options: the update type and whether storage may be cleared.
package appupdate;

public final class UpdateOptions {
    public final int appUpdateType;
    public final boolean allowClearStorage;

    public UpdateOptions(int appUpdateType, boolean allowClearStorage) {
        this.appUpdateType = appUpdateType;
        this.allowClearStorage = allowClearStorage;
    }
}
