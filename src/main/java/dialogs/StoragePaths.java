package dialogs;

public final class StoragePaths {

    // The app-private folder that shrunk images are written to.
    public static String directory;
}
