package com.zaldevex.hako;

import algo.adapter.BookMarkFragmentAdapter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

/**
 * Bookmarks screen: one FragmentBookMark page per category; the buttons and the empty picture in
 * this layout belong to the page shown.
 */
public class BookMarkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark);
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new BookMarkFragmentAdapter(this, getSupportFragmentManager(), 5));
    }
}
