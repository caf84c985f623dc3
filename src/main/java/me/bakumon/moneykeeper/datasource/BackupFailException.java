/*
 * Checked exception carrying the reason an automatic database backup failed.
 */
package me.bakumon.moneykeeper.datasource;

/**
 * 自动备份失败
 */
public class BackupFailException extends Exception {
    public BackupFailException(String message) {
        super(message);
    }
}
