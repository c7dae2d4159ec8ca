// Stand-in for GreenDaoUpgradeHelper (io.github.yuweiguocn:GreenDaoUpgradeHelper v2.2.1, greenDAO schema
// migration; not served by Maven Central). The app only switches its debug logging on.
package com.github.yuweiguocn.library.greendao;

public final class MigrationHelper {
    /** Log the migration steps. */
    public static boolean DEBUG = false;

    private MigrationHelper() {
    }
}
