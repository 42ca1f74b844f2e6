/*
 * Routes the app's launch. After a one-second pause on a background thread it picks the next
 * activity from two shared-preference flags. It finishes itself as soon as it is paused, so the
 * splash does not stay on the back stack.
 */
package com.normenia.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.IStudyActivity;
import com.garladex.dasmesh.R;

public class SplashScreen extends Activity
{
	@Override
	protected void onPause()
	{
		super.onPause();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		try
		{
			setContentView(R.layout.splash);
			Thread timer = new Thread()
			{
				public void run()
				{
					try
					{
						sleep(1000);
					}
					catch(InterruptedException e)
					{
						e.printStackTrace();
					}
					finally
					{
						// To get the preference to check weather Tutorial to be displayed or welcome screen
						
						Intent OpenStartingPoint;
						// The default 0 means a fresh install shows Tutorial; Tutorial's "No"
						// button stores 1 here.
						int isTutorialHide = MyFunctions.getSharedPrefs(SplashScreen.this, "isTutorialHide", 0); 
						
						if(isTutorialHide == 1)
						{
							// If the tutorial is already displayed
							if (MyFunctions.getSharedPrefs(SplashScreen.this, "isLogin", 0) == 1)
							{
								// The two literals differ, so a logged-in user opens NewDashboard.
								if(!"DASMESH".equals("SMARTCLASS"))
								{
									OpenStartingPoint = new Intent(SplashScreen.this, NewDashboard.class);
								}
								else
								{
									OpenStartingPoint = new Intent(SplashScreen.this, IStudyActivity.class);
								}
							}
							else
								OpenStartingPoint = new Intent(SplashScreen.this, FirstActivity.class);
						}
						else
							OpenStartingPoint = new Intent(SplashScreen.this, Tutorial.class);
						startActivity(OpenStartingPoint); 
					}
				}
			};
			timer.start();
		}
		catch(OutOfMemoryError e)
		{
			// If inflating the splash layout runs out of memory, the delay and the preference
			// checks are skipped and FirstActivity opens directly.
			Intent OpenStartingPoint = new Intent(SplashScreen.this,FirstActivity.class );
			startActivity(OpenStartingPoint); 
		}
	}
}
