/*
 * Stand-in for com.mapzen:speakerbox (not served here): reads text aloud through Android's own
 * TextToSpeech, with the members the app calls. While muted, play() says nothing.
 */
package com.mapzen.speakerbox;

import android.app.Application;
import android.speech.tts.TextToSpeech;

public class Speakerbox {

    private final TextToSpeech textToSpeech;
    private boolean muted;

    public Speakerbox(Application application) {
        textToSpeech = new TextToSpeech(application, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
            }
        });
    }

    public TextToSpeech getTextToSpeech() {
        return textToSpeech;
    }

    public void play(String text) {
        if (!muted) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
        }
    }

    public void mute() {
        muted = true;
        textToSpeech.stop();
    }

    public void unmute() {
        muted = false;
    }

    public void stop() {
        textToSpeech.stop();
    }

    public void shutdown() {
        textToSpeech.shutdown();
    }
}
