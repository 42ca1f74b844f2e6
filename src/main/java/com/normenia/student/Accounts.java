/*
 * Reads every saved Account row, parses each row's detail JSON into a LoginResponse and fills
 * three fixed card slots from the first three rows, using the last parameters entry of each. The
 * public static helpers saved, loginOf, typeName and isCurrent turn a row into what its card
 * shows. Tapping a delete icon removes the matching rows from the database and redraws every card
 * from a fresh query. Which login counts as current comes from the current_login shared
 * preference.
 */
package com.normenia.student;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.bumptech.glide.Glide;
import com.garladex.dasmesh.R;
import com.google.gson.Gson;
import com.normenia.Sqlite.Account;
import com.normenia.global.BaseActivity;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.main.LoginResponse;
import com.normenia.student.students_new.DialogFragments.LoginWithOtpDialog;

import java.util.List;

/**
 * The older accounts screen: up to three logins saved on this phone as cards (photo, name, type and
 * id), each but the current one with a delete icon, and a button to add another login. Nothing
 * opens it: Settings opens AccountsNewActivity, which lists every saved login.
 */
public class Accounts extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_nav)
    ImageView ivNav;
    @BindView(R.id.iv_tb_notification)
    ImageView ivTbNotification;
    @BindView(R.id.iv_tb_search)
    ImageView ivTbSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivPhoto1)
    ImageView ivPhoto1;
    @BindView(R.id.tvName1)
    TextView tvName1;
    @BindView(R.id.tvUserType1)
    TextView tvUserType1;
    @BindView(R.id.tvUserId1)
    TextView tvUserId1;
    @BindView(R.id.cvUser1)
    CardView cvUser1;
    @BindView(R.id.tvAddedLable)
    TextView tvAddedLable;
    @BindView(R.id.ivPhoto2)
    ImageView ivPhoto2;
    @BindView(R.id.tvName2)
    TextView tvName2;
    @BindView(R.id.tvUserType2)
    TextView tvUserType2;
    @BindView(R.id.tvUserId2)
    TextView tvUserId2;
    @BindView(R.id.cvUser2)
    CardView cvUser2;
    @BindView(R.id.ivPhoto3)
    ImageView ivPhoto3;
    @BindView(R.id.tvName3)
    TextView tvName3;
    @BindView(R.id.tvUserType3)
    TextView tvUserType3;
    @BindView(R.id.tvUserId3)
    TextView tvUserId3;
    @BindView(R.id.cvUser3)
    CardView cvUser3;
    @BindView(R.id.tvAddNewAccount)
    AppCompatButton tvAddNewAccount;
    @BindView(com.payu.payuui.R.id.loading)
    ProgressBar loading;
    @BindView(R.id.ivDelete1)
    ImageView ivDelete1;
    @BindView(R.id.ivDelete2)
    ImageView ivDelete2;
    @BindView(R.id.ivDelete3)
    ImageView ivDelete3;

    /** The saved logins: each Account's stored login answer, the entry its card shows (the last). */
    public static List<Account> saved() {
        // Reads every Account row with an ActiveAndroid select; showAccounts takes the first three
        // of them in the order returned.
        return new Select().from(Account.class).execute();
    }

    /**
     * Parses the row's detail JSON as a LoginResponse and takes the last element of its
     * parameters, so a detail with three entries yields the third. The list needs at least one
     * entry, since an empty one makes get(-1) throw.
     */
    public static LoginResponse.ParametersBean loginOf(Account account) {
        List<LoginResponse.ParametersBean> p = new Gson().fromJson(account.detail, LoginResponse.class).getParameters();
        return p.get(p.size() - 1);
    }

    /** The role's name as the accounts list shows it. */
    public static String typeName(int userTypeId) {
        // Ids without a case, such as 5 or 6, give an empty string, so the card's type line stays
        // blank.
        switch (userTypeId) {
            case 1:
                return "Management";
            case 2:
                return "Admin";
            case 3:
                return "Staff";
            case 4:
                return "Student";
            case 7:
                return "Transport";
            default:
                return "";
        }
    }

    /** Whether this login is the one in use, whose account can't be deleted. */
    public static boolean isCurrent(Context context, LoginResponse.ParametersBean login) {
        // Compares the current_login preference with the login id as text. With no preference
        // saved, the empty default matches no id, so every card shows its delete icon.
        return MyFunctions.getSharedPrefs(context, "current_login", "").equals(String.valueOf(login.getLoginId()));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accounts);
        ButterKnife.bind(this);
        MyFunctions.statusbarToolbarColor(getWindow(), toolbar, this);
        tvTitle.setText(getString(R.string.accounts));
        tvAddNewAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new LoginWithOtpDialog().show(getSupportFragmentManager(), "loginotp");
            }
        });
        // Runs after ButterKnife.bind, since the card fields are null until then.
        showAccounts();
    }

    void showAccounts() {
        // The six arrays are parallel: index i of each is a view of the same card, and slot i
        // shows saved row i.
        CardView[] cards = {cvUser1, cvUser2, cvUser3};
        ImageView[] photos = {ivPhoto1, ivPhoto2, ivPhoto3};
        TextView[] names = {tvName1, tvName2, tvName3};
        TextView[] types = {tvUserType1, tvUserType2, tvUserType3};
        TextView[] ids = {tvUserId1, tvUserId2, tvUserId3};
        ImageView[] deletes = {ivDelete1, ivDelete2, ivDelete3};
        List<Account> accounts = saved();
        for (int i = 0; i < cards.length; i++) {
            // Slots past the row count are hidden and skipped. With one saved row, cards 2 and 3
            // go away, and rows after the third are never shown.
            cards[i].setVisibility(i < accounts.size() ? View.VISIBLE : View.GONE);
            if (i >= accounts.size()) {
                continue;
            }
            // Final so the delete listener can capture it and match rows by their own JSON text.
            final String detail = accounts.get(i).detail;
            LoginResponse.ParametersBean login = loginOf(accounts.get(i));
            names[i].setText(login.getName());
            types[i].setText(typeName(login.getUserTypeId()));
            ids[i].setText("ID: " + login.getUserDetailsId());
            // The photo URL is the image_base_url string followed by the login's image path. The
            // placeholder shows until Glide loads the image, which is then cropped round.
            Glide.with(this).load(getString(R.string.image_base_url) + login.getImagePath())
                    .bitmapTransform(new GlideCircleTransform(this)).placeholder(R.drawable.accountsldpi).into(photos[i]);
            // Each redraw replaces the listener, so repeated calls don't stack them.
            deletes[i].setVisibility(isCurrent(this, login) ? View.GONE : View.VISIBLE);
            deletes[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every row whose detail equals this text is deleted, so identical rows all go
                    // together. The redraw then hides the freed slot.
                    new Delete().from(Account.class).where("detail = ?", detail).execute();
                    showAccounts();
                }
            });
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_nav) {
            onBackPressed();
        }
    }
}
