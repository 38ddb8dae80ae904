/*
 * Checks that AssistantRecognitionService, asked to listen when no other recognizer exists,
 * answers at once with one client error. Robolectric sets the service up, and the callback the
 * platform would build for it is made by reflection around a listener that records each error
 * code.
 */
package com.fenlerel.app;

import static org.junit.Assert.assertEquals;

import android.content.AttributionSource;
import android.content.Intent;
import android.os.Process;
import android.speech.IRecognitionListener;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class AssistantRecognitionServiceTest {
    @Test
    public void withNoOtherRecognizerStartListeningReportsClientError() {
        AssistantRecognitionService service = Robolectric.setupService(AssistantRecognitionService.class);
        List<Integer> errors = new ArrayList<>();
        // Default implements every callback as a no-op, so only onError needs overriding.
        IRecognitionListener listener = new IRecognitionListener.Default() {
            @Override
            public void onError(int error) {
                errors.add(error);
            }
        };
        // The platform's binder checks the caller's permission through a service Robolectric lacks,
        // so the callback it would hand over is made directly.
        RecognitionService.Callback callback = ReflectionHelpers.callConstructor(RecognitionService.Callback.class,
                ClassParameter.from(RecognitionService.class, service),
                ClassParameter.from(IRecognitionListener.class, listener),
                ClassParameter.from(AttributionSource.class,
                        new AttributionSource.Builder(Process.myUid()).setPackageName(service.getPackageName()).build()));
        // errors is read right after this call, so the error must be delivered during it.
        service.onStartListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), callback);
        // 5 is SpeechRecognizer.ERROR_CLIENT, and a single entry means nothing else was reported.
        assertEquals(List.of(5), errors);
    }
}
