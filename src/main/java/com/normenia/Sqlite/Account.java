package com.normenia.Sqlite;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * An account this device has logged in with, kept so the user can switch back to it.
 */
@Table(name = "Accounts")
public class Account extends Model {

    /** The login answer for the account, as JSON. */
    @Column(name = "detail")
    public String detail;

    public Account() {
        super();
    }
}
