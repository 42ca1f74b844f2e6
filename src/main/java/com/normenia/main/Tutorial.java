/*
 * Pages through four fixed tutorial images in a ViewPager. The next button asks whether to show
 * the tutorial again, and either answer opens FirstActivity. "No" also stores isTutorialHide = 1,
 * which SplashScreen reads to skip this screen later. The activity finishes whenever it is paused,
 * so it leaves the back stack once FirstActivity starts.
 */
package com.normenia.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;
import com.squareup.picasso.Picasso;

public class Tutorial extends AppCompatActivity implements View.OnClickListener
{
	int i=0;
	ImageAdapter adapter;
	@BindView(R.id.btNext)TextView btNext;
	@BindView(R.id.viewPager)ViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tutorial);
		
		ButterKnife.bind(this);
		adapter = new ImageAdapter(this);
		viewPager.setAdapter(adapter);
		btNext.setOnClickListener(this);
	}
	@Override
	public void onClick(View v)
	{
		switch(v.getId())
		{
			case R.id.btNext:
				new AlertDialog.Builder(this)
					.setTitle("Show Again")
					.setMessage("Do you want to display this tutorial next time?")
					.setPositiveButton("Yes, Display", new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int which)
						{
							// No preference is written here, so the next launch shows the tutorial
							// again.
							Intent OpenStartingPoint = new Intent(Tutorial.this,FirstActivity.class );
							startActivity(OpenStartingPoint);
						}
					})
					.setNegativeButton("No, Dont Display", new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int which)
						{
							MyFunctions.setSharedPrefs(Tutorial.this, "isTutorialHide", 1);
							
							Intent OpenStartingPoint = new Intent(Tutorial.this,FirstActivity.class );
							startActivity(OpenStartingPoint);
						}
					})
					.setIcon(android.R.drawable.ic_dialog_alert)
					.show();
			break;
		}
	}
	@Override
	protected void onPause()
	{
		super.onPause();
		// This also ends the tutorial if the user leaves the app midway, so the next launch starts
		// it again from the first page.
		finish();
	}
	/**
	 * Builds one page per drawable in imageId; each page is a plain inflated view that serves as
	 * its own key, which isViewFromObject relies on.
	 */
	public class ImageAdapter extends PagerAdapter
	{
		Context context;
		
		int[] imageId={R.drawable.tutorial_screen_1,R.drawable.tutorial_screen_2, R.drawable.tutorial_screen_3, R.drawable.tutorial_screen_4};
		
		public ImageAdapter(Context context)
		{
			this.context=context;
		}
		@Override
		public Object instantiateItem(ViewGroup container, int position)
		{
			// The context must be an Activity for this cast to succeed; Tutorial passes itself.
			View viewItem=((Activity) context).getLayoutInflater().inflate(R.layout.tutorial_image_layout, container, false);
			ImageView ivImage=(ImageView) viewItem.findViewById(R.id.ivImage);
			// Picasso loads the drawable into the page's ImageView; position runs from 0 to 3,
			// matching getCount.
			Picasso.with(context).load(imageId[position]).into(ivImage);
			((ViewPager) container).addView(viewItem);
			
			return viewItem;
		}
		@Override
		public int getCount()
		{
			return imageId.length;
		}
		@Override
		public boolean isViewFromObject(View view, Object object)
		{
			return view == ((View) object);
		}
		@Override
		public void destroyItem(ViewGroup container, int position, Object object)
		{
			((ViewPager) container).removeView((View) object);
		}
	}
}
