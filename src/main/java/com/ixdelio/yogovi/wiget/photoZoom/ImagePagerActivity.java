/*
 * Builds its whole screen in code: a black frame holding a ViewPager and a page-count label pinned
 * near the bottom. The pager's adapter makes one full-screen ImageView per page when the pager
 * asks for it, loads the picture into it with Glide and removes it when the page is dropped. The
 * label is updated by a page-change listener and also set once directly, because the first page
 * shown may not fire that listener.
 */
package com.ixdelio.yogovi.wiget.photoZoom;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Shows pictures full screen, one a page. Extras: "image_urls" (addresses or file paths) and
 * "image_index" (the one shown first). A tap closes it.
 */
public class ImagePagerActivity extends AppCompatActivity {
    private static final String EXTRA_IMAGE_URLS = "image_urls";
    private static final String EXTRA_IMAGE_INDEX = "image_index";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> extra = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        // A missing extra becomes an empty list, so the pager has no pages and the label stays
        // empty.
        final ArrayList<String> urls = extra == null ? new ArrayList<String>() : extra;
        int index = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 30dp above the bottom edge, converted to pixels with the screen density.
        indicatorParams.bottomMargin = (int) (30 * getResources().getDisplayMetrics().density);
        root.addView(indicator, indicatorParams);
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImagePagerActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Tapping any picture closes the whole screen.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The load is tied to this activity through Glide.with, so it follows the
                // activity's lifecycle.
                Glide.with(ImagePagerActivity.this).load(urls.get(position)).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The key is the view, so it can be removed directly.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based and the label one-based: page 0 of 3 reads "1/3".
                indicator.setText((position + 1) + "/" + urls.size());
            }
        });
        if (urls.size() > 0) {
            // Clamps the requested index into range: index 7 with 3 pictures becomes 2 and shows
            // "3/3", and a negative index becomes 0.
            int first = Math.max(0, Math.min(index, urls.size() - 1));
            pager.setCurrentItem(first);
            // Staying on page 0 is no page change, so onPageSelected does not fire then; setting
            // the text here covers that case.
            indicator.setText((first + 1) + "/" + urls.size());
        }
    }
}
