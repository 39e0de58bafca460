/*
 * Wraps a TextToSpeech engine created in the constructor. Its language is set to English only
 * after the engine reports successful init, and Speech adds text after anything already queued.
 */
package com.bramerel.ecaps.app;

import android.content.Context;
import android.os.Build;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

public class MyTextToSpeech {
    private Context context=null;
    private TextToSpeech textToSpeech;

    public MyTextToSpeech(Context context) {
        this.context = context;
        InitiateSpeech();
    }

    private void InitiateSpeech(){
        textToSpeech=new TextToSpeech(context, status -> {
            if (status == TextToSpeech.SUCCESS){
                textToSpeech.setLanguage(Locale.ENGLISH);
            }
        });
    }

    public void Speech(String speech){
        if (textToSpeech!=null){
            // The four-argument speak exists from API 21; older versions use the three-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                textToSpeech.speak(speech,TextToSpeech.QUEUE_ADD,null,null);
            } else {
                textToSpeech.speak(speech, TextToSpeech.QUEUE_ADD, null);
            }
        }
    }

    /**
     * Releases the engine; the owning screen calls this when it is destroyed.
     */
    public void Shutdown(){
        textToSpeech.shutdown();
    }
}
