/*
 * Logs in against the local User table. A tap on the login text looks up the row matching the
 * trimmed username and password, marks that user as the current one and opens the home screen.
 */
package com.cynovel.miaojizhang.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cynovel.miaojizhang.R;
import com.cynovel.miaojizhang.ui.home.HomeActivity;

import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

//登录界面
@ContentView(R.layout.activity_login)
public class LoginActivity extends BaseActivity {

    //账号
    @ViewInject(R.id.et_phone)
    EditText et_phone;
    //密码
    @ViewInject(R.id.et_pwd)
    EditText et_pwd;
    //登录
    @ViewInject(R.id.tv_login)
    TextView tv_login;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection has to run before super.onCreate, because the base class calls initListener
        // there and tv_login would otherwise still be null.
        x.view().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Only the first matching row is used. Both fields are trimmed, so spaces
                    // around the input are ignored.
                    User u = db.selector(User.class)
                            .where("username", "=", et_phone.getText().toString().trim())
                            .and("password", "=", et_pwd.getText().toString().trim())
                            .findFirst();
                    if (u == null) {
                        Toast.makeText(myContext, "账号或密码错误", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //只有一个当前用户：其余用户置 0，登录的用户置 1
                    db.update(User.class, WhereBuilder.b(), new KeyValue("zhuangt", 0));
                    u.setZhuangt(1);
                    db.update(u, "zhuangt");
                } catch (DbException e) {
                    e.printStackTrace();
                    // On a database error the stack trace is printed and the login screen stays
                    // open.
                    return;
                }
                startActivity(new Intent(myContext, HomeActivity.class));
                // Finishing here keeps Back on the home screen from returning to the login screen.
                finish();
            }
        });
    }
}
