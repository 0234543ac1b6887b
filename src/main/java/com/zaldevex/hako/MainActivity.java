/*
 * Builds the launcher screen: a pager of category pages, a button that opens the bookmarks screen,
 * and a back key that asks before leaving. super.onBackPressed is never called, so back only ever
 * shows the dialog.
 */
package com.zaldevex.hako;

import algo.adapter.FragmentAdapter;
import algo.dialogs.FragmentBackPressDialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

/**
 * Launcher: one page of subcategories per category, a button to the bookmarks, and the exit
 * prompt on the back key.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentAdapter(this, getSupportFragmentManager(), 5));
        findViewById(R.id.btn_bookmarks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, BookMarkActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A new dialog is built on each back press. Exiting goes through its listener, and
        // finishAffinity finishes this activity together with the ones below it in the task.
        FragmentBackPressDialog dialog = new FragmentBackPressDialog();
        dialog.setListener(new FragmentBackPressDialog.DialogListener() {
            @Override
            public void onDialogExitClick() {
                finishAffinity();
            }
        });
        dialog.show(getSupportFragmentManager(), "back_press");
    }
}
