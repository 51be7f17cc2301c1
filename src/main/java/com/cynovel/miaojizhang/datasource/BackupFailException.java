/*
 * A checked exception whose message is the localized backup-failure text, looked up through the
 * application instance.
 */
package com.cynovel.miaojizhang.datasource;

import com.cynovel.miaojizhang.App;
import com.cynovel.miaojizhang.R;

public class BackupFailException extends Exception{

    public BackupFailException() {
        super(App.getINSTANCE().getString(R.string.text_tip_backup_fail));
    }
}
