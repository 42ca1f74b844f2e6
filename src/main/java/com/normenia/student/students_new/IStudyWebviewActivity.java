/*
 * Shows a chapter's revision notes or points to remember as HTML in a WebView and, for revision
 * notes, reads the notes aloud sentence by sentence. onCreate takes the chapter from a sticky
 * EventBus event and builds one HTML string. For revision notes it also builds a list of
 * sentences, and play() wires the playback panel whose Play button speaks the sentence at
 * playingCount. A once-a-second timer watches the reader and, when a sentence ends, advances
 * playingCount and clicks Play again, so the timer and the buttons share isPlaying, playingCount,
 * speechHeard and the speakerbox instance. A JavaScript alert from the page pauses reading and
 * opens a dialog that speaks the alert text with a second reader.
 */
package com.normenia.student.students_new;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.api.response.AllChapterTutorialResponse;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.garladex.dasmesh.R;
import com.mapzen.speakerbox.Speakerbox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class IStudyWebviewActivity extends BaseActivity {

    @BindView(R.id.myWebView)
    WebView myWebView;
    @BindView(R.id.txt_tool)
    TextView txt_tool;
    @BindView(R.id.img_play_top)
    ImageView img_play;
    @BindView(R.id.img_speaker)
    ImageView img_speaker;
    @BindView(R.id.ivNavImage)
    ImageView ivNavImage;
    @BindView(R.id.lay_play)
    LinearLayout lay_play;
    TextView txt_play;
    ImageView img_play_dialog;
    ImageView img_stop;
    ImageView img_back;
    /**
     * Reads the revision-note sentences; every start of playback replaces it with a fresh
     * instance, so code that uses it must read the field again rather than keep a reference.
     */
    Speakerbox speakerbox;
    /**
     * Reads the alert text in the pronunciation dialog, kept apart from speakerbox so the dialog
     * does not disturb the sentence position; each alert gets a new instance.
     */
    Speakerbox speakerbox2;
    /**
     * True from a Play press until pause, stop, back, the last sentence ending or the activity
     * pausing; the timer advances to the next sentence only while it is true.
     */
    boolean isPlaying = false;
    /**
     * Sentences to read, in note order; it stays empty for points to remember, where Play then
     * speaks nothing.
     */
    List<String> contentArray = new ArrayList<String>();
    AllChapterTutorialResponse.ParametersBean allChapterTutorialResponse;
    /**
     * Index into contentArray of the sentence Play speaks; the timer raises it by one per finished
     * sentence, and only Stop or Back set it back to 0, so pressing Play after the last sentence
     * ended speaks that last sentence again.
     */
    int playingCount = 0;
    /** Whether the current reader has been heard speaking since Play made it. */
    boolean speechHeard = false;
    /**
     * Started in onCreate and cancelled in onDestroy; its ticks run on a background thread and
     * post their work to the UI thread.
     */
    Timer t;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Blocks screenshots of the content
        if ("true".equalsIgnoreCase("true"))
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);


        setContentView(R.layout.activity_istudy_webview);

        ButterKnife.bind(this);

        // Both readers are built on the application context rather than the activity; the top play
        // button starts hidden.
        speakerbox = new Speakerbox(getApplication());
        speakerbox2 = new Speakerbox(getApplication());
        img_play.setVisibility(View.GONE);
        speakerbox.getTextToSpeech().setLanguage(Locale.UK);
        speakerbox2.getTextToSpeech().setLanguage(Locale.UK);


        // Moves on to the next sentence once the current one has been spoken
        t = new Timer();
        // First tick at once, then every 1000 ms. Trace with three sentences: while sentence 0 is
        // heard, speechHeard becomes true; the first silent tick sees 2 > 0, sets playingCount to
        // 1 and clicks Play, which starts a new reader on sentence 1. When sentence 2 ends, 2 > 2
        // fails, so the icon resets and reading stops.
        t.scheduleAtFixedRate(new TimerTask() {
                  @Override
                  public void run() {
                      runOnUiThread(new Runnable() {
                          @Override
                          public void run() {
                              // Polls once a second, on the UI thread, whether the reader has gone
                              // quiet; only then can the playback state move on. While playing,
                              // a reader not yet heard may still be starting its engine, so its
                              // silence does not count as the sentence's end.
                              if (speakerbox.getTextToSpeech().isSpeaking()) {
                                  speechHeard = true;
                              } else if (speechHeard || !isPlaying) {
                                  // While idle, ticks pass the test above but do nothing unless
                                  // playingCount is on the last sentence or the list is empty
                                  // (size - 1 is then -1), in which case the else branch
                                  // re-applies the play icon and mutes every second.
                                  if(contentArray.size()-1>playingCount) {
                                      if (isPlaying) {
                                              playingCount=playingCount+1;
                                              // Clearing isPlaying first makes performClick take
                                              // the start branch of the Play listener instead of
                                              // the pause branch.
                                              isPlaying = false;
                                            // Guarded because the field is only assigned in
                                            // play().
                                            if(img_play_dialog!=null)  img_play_dialog.performClick();

                                      }
                                  }else {
                                      if(img_play_dialog!=null)  img_play_dialog.setImageResource(R.drawable.play);
                                      isPlaying = false;
                                      speakerbox.mute();
                                  }
                              }

                          }
                      });
                  }
              },
                0,
                1000);


        // JavaScript and DOM storage let the note HTML run its scripts, including the alert()
        // calls handled by the chrome client below.
        myWebView.getSettings().setBuiltInZoomControls(true);
        myWebView.getSettings().setDomStorageEnabled(true);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.setWebViewClient(new WebViewClient() {


            // Load and HTTP errors are only logged; nothing on screen changes.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.d("onReceivedError", "" + error.toString());
                Log.d("onReceivedError", "" + error);

            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                Log.d("onReceivedHttpError", "" + errorResponse.getData());
                Log.d("onReceivedHttpError", "" + errorResponse.toString());
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Log.d("onReceivedSslError", "" + error.toString());
                Log.d("onReceivedSslError", "" + error.toString());
            }
        });

        myWebView.setWebChromeClient(new WebChromeClient() {
            // Turns each page alert() into the pronunciation dialog: it pauses sentence reading
            // the way the Pause button does but keeps playingCount, so Play later resumes at the
            // same sentence.
            @Override
            public boolean onJsAlert(final WebView view, String url, final String message, final JsResult result) {

                if (isPlaying) {
                    img_play_dialog.setImageResource(R.drawable.play);
                    isPlaying = false;
                    speakerbox.mute();
                    txt_play.setText("Play");
                }
                // A fresh second reader per alert drops any speech still queued from an earlier
                // dialog.
                speakerbox2.shutdown();
                speakerbox2 = new Speakerbox(getApplication());

                final Dialog dialog = new Dialog(IStudyWebviewActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.pronounciation_dialog);
                // Not cancelable, so the dialog closes only through its back button, which also
                // silences the reader.
                dialog.setCancelable(false);
                final TextView txt_content = (TextView) dialog.findViewById(R.id.txt_content);
                final ImageView img_play = (ImageView) dialog.findViewById(R.id.img_play);
                final ImageView img_back = (ImageView) dialog.findViewById(R.id.img_back);

                txt_content.setText(message);
                img_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        speakerbox2.mute();
                        dialog.dismiss();
                    }
                });
                img_play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Toggles: mutes while speech is heard, otherwise unmutes and speaks the
                        // whole alert text from the start.
                        if (speakerbox2.getTextToSpeech().isSpeaking()) {
                            speakerbox2.mute();
                            Log.d("speakerbox", "mute");
                        } else {
                            speakerbox2.unmute();
                            speakerbox2.play(message);
                            Log.d("speakerbox", "play");
                        }
                    }
                });
                dialog.show();


                // Confirming at once lets the page's script carry on while the dialog stays open;
                // returning true keeps WebView from showing its own alert.
                result.confirm();
                return true;
            }
        });

        // Reading a sticky event leaves it on the bus; if it is absent, nothing is loaded and the
        // WebView stays empty.
        allChapterTutorialResponse = EventBus.getDefault().getStickyEvent(AllChapterTutorialResponse.ParametersBean.class);
        if (allChapterTutorialResponse != null) {

            // The default -1 and any value other than 0 or 4 load nothing.
            int position = getIntent().getIntExtra("position", -1);
            if (position == 0) {
                txt_tool.setText("Revision Notes");
                ArrayList<AllChapterTutorialResponse.ParametersBean.RevisionNotesBean> revisionNotesBeans = new ArrayList<>();
                String myHtmlString = "";
                revisionNotesBeans.addAll(allChapterTutorialResponse.getRevision_notes());
                // Only revision notes show the speaker button that opens the playback panel.
                img_speaker.setVisibility(View.VISIBLE);

                // Each pass adds its note to myHtmlString and its sentences to contentArray, so
                // every note is shown and read aloud in turn; with no notes the page loads an
                // empty string.
                for (final AllChapterTutorialResponse.ParametersBean.RevisionNotesBean revisionNotesBean : revisionNotesBeans) {
                    // Prefixes every relative image source with the content host so images resolve
                    // inside the loaded page, which has no base URL.
                    myHtmlString = myHtmlString + revisionNotesBean.getContent().replace("<img src=\"", "<img src=\"http://content.example");
                    MyFunctions.sop(myHtmlString);

                    // onCreate already runs on the UI thread, so runOnUiThread runs this block at
                    // once and the sentences are added in note order before the page loads.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Sentences are the spoken text split on full stops, added after
                            // those of the notes before.
                            contentArray = new ArrayList<>(contentArray);
                            contentArray.addAll(Arrays.asList(split(revisionNotesBean.getText_speech().trim())));


                        }
                    });
                        // The listener does not depend on the note, so setting it on every pass
                        // gives the same behaviour; with no notes it is never set. It starts and
                        // pauses like the panel's Play button but uses the white icons and sets no
                        // label.
                        img_play.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isPlaying) {
                                img_play.setImageResource(R.drawable.megaphone);
                                isPlaying = false;
                                speakerbox.mute();
                            } else {
                                // Same start sequence as the panel's Play button in play().
                                speakerbox.shutdown();
                                speakerbox = new Speakerbox(getApplication());
                                speechHeard = false;
                                img_play.setImageResource(R.drawable.ic_pause_circle_outline_white_24dp);
                                isPlaying = true;
                                // The size check keeps get(playingCount) from running on an empty
                                // list.
                                if (contentArray.size() > 0) {
                                    String speakPlease = contentArray.get(playingCount);
                                    speakerbox.play(speakPlease);


                                }
                            }

                        }
                    });

                }
                myWebView.loadDataWithBaseURL(null, myHtmlString, "text/html", "UTF-8", null);
            } else if (position == 4) {
                // Points to remember have no speech text, so the speaker button is hidden and
                // contentArray stays empty.
                img_speaker.setVisibility(View.GONE);
                txt_tool.setText("Points To Remember");
                ArrayList<AllChapterTutorialResponse.ParametersBean.PointsToRememberBean> pointsToRememberBeans = new ArrayList<>();
                String myHtmlString = "";
                pointsToRememberBeans.addAll(allChapterTutorialResponse.getPoints_to_remember());
                // Every item's HTML is shown, one after another, as with revision notes.
                for (AllChapterTutorialResponse.ParametersBean.PointsToRememberBean pointsToRememberBean : pointsToRememberBeans) {
                    myHtmlString = myHtmlString + pointsToRememberBean.getContent();


                }
                myWebView.loadDataWithBaseURL(null, myHtmlString, "text/html", "UTF-8", null);

            }
        }

        // Transparent so the activity background shows behind the page.
        myWebView.setBackgroundColor(Color.TRANSPARENT);
        // Consuming long clicks and turning off long-click and haptic feedback stops the
        // long-press text selection from starting.
        myWebView.setOnLongClickListener(new WebView.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        myWebView.setLongClickable(false);
        myWebView.setHapticFeedbackEnabled(false);

        ivNavImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Must come after setContentView, since play() finds the panel views with findViewById.
        play();

    }




    /**
     * Leaving the screen pauses reading but keeps playingCount, so Play resumes at the same
     * sentence; the dialog reader is not touched.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.d("onPause", "onPause");
        if (speakerbox != null) {
            img_play.setImageResource(R.drawable.megaphone);
            isPlaying = false;
            speakerbox.mute();

        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("onPause", "onResume");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("onPause", "onStop");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The speaker button only reveals the playback panel; reading starts from the panel's Play
     * button.
     */
    @OnClick({R.id.img_speaker})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.img_speaker:
                lay_play.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Stops both readers and cancels the timer so no later tick posts work against the destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        if (speakerbox != null) {
            img_play.setImageResource(R.drawable.megaphone);
            isPlaying = false;
            speakerbox.stop();
            speakerbox.shutdown();

        }
        if (speakerbox2 != null) speakerbox2.shutdown();
        t.cancel();

    }

    /**
     * Returns a copy of s with one char replaced, e.g. ("cat", 0, 'b') gives "bat"; a pos outside
     * 0 to length - 1 throws.
     */
    public static String replaceCharAt(String s, int pos, char c) {
        StringBuffer buf = new StringBuffer(s);
        buf.setCharAt(pos, c);
        return buf.toString();
    }

    /**
     * Splits on every full stop, and String.split drops trailing empty pieces: "One. Two." gives
     * "One" and " Two", "a..b" gives an empty sentence between, and "" gives one empty sentence.
     */
    public String[] split(String s) {
        Log.d("splittttttttttttt2", "" + s);
        String[] tokens = s.split("\\.");


        return tokens;

    }

    /**
     * The timer reaches back into this panel through img_play_dialog, so these fields must be set
     * before it can advance sentences.
     */
    public void play() {
        txt_play = (TextView) findViewById(R.id.txt_play);
        img_play_dialog = (ImageView) findViewById(R.id.img_play);
        img_stop = (ImageView) findViewById(R.id.img_stop);
        img_back = (ImageView) findViewById(R.id.img_back);

        lay_play.setVisibility(View.GONE);


        img_play_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPlaying) {
                    img_play_dialog.setImageResource(R.drawable.play);
                    isPlaying = false;
                    speakerbox.mute();
                    txt_play.setText("Play");
                } else {
                    // Each start uses a new reader, dropping anything the old one had queued, and
                    // clears speechHeard for it.
                    speakerbox.shutdown();
                    speakerbox = new Speakerbox(getApplication());
                    speechHeard = false;
                    txt_play.setText("Pause");
                    img_play_dialog.setImageResource(R.drawable.ic_pause_circle_outline_black_24dp);
                    isPlaying = true;
                    if (contentArray.size() > 0) {
                        String speakPlease = contentArray.get(playingCount);
                        speakerbox.play(speakPlease);


                    }

                }
            }
        });

        img_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stop only acts while playing; it then rewinds to the first sentence.
                if (isPlaying) {
                    txt_play.setText("Play");
                    img_play_dialog.setImageResource(R.drawable.play);
                    isPlaying = false;
                    speakerbox.mute();
                    playingCount=0;
                }
            }
        });
        // Back closes the panel and rewinds to the first sentence whether or not reading is in
        // progress.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_play.setText("Play");
                img_play_dialog.setImageResource(R.drawable.play);
                isPlaying = false;
                speakerbox.mute();
                playingCount=0;
                lay_play.setVisibility(View.GONE);

            }
        });

    }
}
