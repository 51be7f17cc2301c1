/*
 * Registration screen whose layout and widgets are injected by xUtils. Clicking tv_login checks
 * the account and both password fields. It then builds a User whose type comes from the two radio
 * buttons and saves it through db. On success it moves to the login screen, and on failure it
 * shows a toast.
 */
package com.cynovel.miaojizhang.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.cynovel.miaojizhang.R;
import com.cynovel.miaojizhang.utill.StrUtil;

import org.xutils.ex.DbException;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

//注册界面
@ContentView(R.layout.activity_register)
public class RegisterActivity extends BaseActivity {


    //普通用户
    @ViewInject(R.id.ptyonghu)
    RadioButton ptyonghu;
    //管理员用户
    @ViewInject(R.id.glyonghu)
    RadioButton glyonghu;

    //注册登陆
    @ViewInject(R.id.tv_login)
    TextView tv_login;
    //再次输入的密码
    @ViewInject(R.id.et_pwd2)
    EditText et_pwd2;
    //注册账号
    @ViewInject(R.id.et_phone)
    EditText et_phone;
    //注册密码
    @ViewInject(R.id.et_pwd)
    EditText et_pwd;


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first, so the annotated views are already set when super.onCreate runs.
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


                // Account and password are trimmed for the empty checks and for storage. The match
                // check below compares the raw texts, so "ab " and "ab" count as different.
                String phone = et_phone.getText().toString().trim();
                String pwd = et_pwd.getText().toString().trim();
                //输入校验
                if (StrUtil.isEmpty(phone)) {
                    Toast.makeText(myContext, "账号不能为空", Toast.LENGTH_SHORT).show();
                } else if (StrUtil.isEmpty(pwd)) {
                    Toast.makeText(myContext, "请输入密码", Toast.LENGTH_SHORT).show();
                } else if (StrUtil.isEmpty(et_pwd2.getText().toString())) {
                    Toast.makeText(myContext, "请再次输入密码", Toast.LENGTH_SHORT).show();
                } else if (!et_pwd.getText().toString().equals(et_pwd2.getText().toString())) {
                    Toast.makeText(myContext, "两次密码不一致", Toast.LENGTH_SHORT).show();
                } else {

                    User u = new User();
                    u.setUsername(phone);
                    u.setPassword(pwd);
                    // If neither button is checked, the type keeps User's default. If both are
                    // checked, the later ptyonghu check wins and sets 0.
                    if (glyonghu.isChecked())
                        u.setType(1);
                    if (ptyonghu.isChecked())
                        u.setType(0);
                    loginhttpbend(u);
                }
            }
        });

    }
    //保存用户并跳转到登录界面
    public void loginhttpbend(User u) {

        try {
            // On DbException the user stays on this screen and sees a toast, and nothing
            // navigates.
            db.save(u);
        } catch (DbException e) {
            e.printStackTrace();
            Toast.makeText(myContext, "注册失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // finish closes the registration screen after starting login, so Back does not return to
        // it.
        startActivity(new Intent(myContext, LoginActivity.class));
        finish();
    }


}
