/*
 * Serves speech recognition by forwarding each request to another installed recognition service.
 * onStartListening replaces any previous delegate with a new SpeechRecognizer bound to the first
 * qualifying service. It routes that recognizer's events back to the caller through
 * RecognitionListenerAdapter. Stop, cancel and destroy all act on that single recognizer field.
 */
package com.fenlerel.app;

import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;

import java.util.Iterator;

import app.ui2.RecognitionListenerAdapter;

public final class AssistantRecognitionService extends RecognitionService {
    public SpeechRecognizer recognizer;

    @Override
    public final void onStartListening(Intent recognizerIntent, Callback listener) {
        Intrinsics.checkNotNullParameter(recognizerIntent, "intent");
        Intrinsics.checkNotNullParameter(listener, "callback");
        // Only one delegate is kept, so a new request destroys the earlier recognizer first.
        SpeechRecognizer current = this.recognizer;
        if (current != null) {
            current.destroy();
        }

        Iterable services = this.getPackageManager().queryIntentServices(new Intent("android.speech.RecognitionService"), 0);
        Intrinsics.checkNotNullExpressionValue(services, "queryIntentServices(...)");
        Iterator iterator = services.iterator();

        // Delegate to another recognizer that is a system or updated system app
        Object match;
        while(true) {
            if(!iterator.hasNext()) {
                match = null;
                break;
            }

            Object candidate = iterator.next();
            ServiceInfo info = ((ResolveInfo)candidate).serviceInfo;
            // Skipping this app's own package keeps the search from choosing this service and
            // forwarding requests to itself.
            if(info != null && !Intrinsics.areEqual(info.packageName, this.getPackageName())) {
                String permission = info.permission;
                // A candidate must also declare the recognition bind permission as its required
                // permission.
                if(Intrinsics.areEqual(permission, "android.permission.BIND_SPEECH_RECOGNITION_SERVICE") && (info.applicationInfo.flags & 129) != 0) {
                    match = candidate;
                    break;
                }
            }
        }

        ResolveInfo resolved = (ResolveInfo)match;
        ServiceInfo serviceInfo;
        if(resolved == null) {
            serviceInfo = null;
        } else {
            serviceInfo = resolved.serviceInfo;
        }

        // With no qualifying service, the caller receives error 5 and no recognizer is created. A
        // RemoteException from the callback is rethrown through rethrowFromSystemServer.
        if(serviceInfo == null) {
            try { listener.error(5); } catch (android.os.RemoteException e) { throw e.rethrowFromSystemServer(); }
        } else {
            SpeechRecognizer created = SpeechRecognizer.createSpeechRecognizer(this, new ComponentName(serviceInfo.packageName, serviceInfo.name));
            created.setRecognitionListener(new RecognitionListenerAdapter(listener));
            created.startListening(recognizerIntent);
            this.recognizer = created;
        }
    }

    @Override
    public final void onStopListening(Callback listener) {
        Intrinsics.checkNotNullParameter(listener, "callback");
        // Stopping keeps the recognizer in the field; only cancel and destroy release it.
        SpeechRecognizer current = this.recognizer;
        if(current != null) {
            current.stopListening();
        }

    }

    @Override
    public final void onCancel(Callback listener) {
        Intrinsics.checkNotNullParameter(listener, "callback");
        SpeechRecognizer current = this.recognizer;
        if(current != null) {
            current.cancel();
        }

        // Re-reads the field, then destroys and clears it, so a later stop or cancel finds nothing
        // to act on.
        current = this.recognizer;
        if(current != null) {
            current.destroy();
        }

        this.recognizer = null;
    }

    @Override
    public final void onDestroy() {
        SpeechRecognizer current = this.recognizer;
        if(current != null) {
            current.destroy();
        }

        this.recognizer = null;
        super.onDestroy();

    }
}
