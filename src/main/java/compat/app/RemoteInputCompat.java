/*
 * Static helpers over android.app.RemoteInput: Api20Impl passes straight through to the platform's
 * intent result methods, and toRemoteInputs converts an array element by element via
 * toRemoteInput, which delegates to createRemoteInput.
 */
package compat.app;

import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;

public final class RemoteInputCompat {
    public static class Api20Impl {
        /**
         * remoteInputs must be a RemoteInput[] at runtime; any other type fails the cast with a
         * ClassCastException before the platform call.
         */
        public static void addResultsToIntent(Object remoteInputs, Intent intent, Bundle results) {
            RemoteInput.addResultsToIntent((RemoteInput[]) remoteInputs, intent, results);
        }

        // Always throws a NullPointerException.
        public static RemoteInput createRemoteInput(RemoteInputCompat compat) {
            throw null;
        }

        public static Bundle getResultsFromIntent(Intent intent) {
            return RemoteInput.getResultsFromIntent(intent);
        }
    }


    public static RemoteInput toRemoteInput(RemoteInputCompat remoteInput) {
        return Api20Impl.createRemoteInput(remoteInput);
    }

    public static RemoteInput[] toRemoteInputs(RemoteInputCompat[] remoteInputs) {
        // A null array maps to null; otherwise the result has the same length, and slot i holds
        // the conversion of input slot i.
        if (remoteInputs == null) {
            return null;
        }
        RemoteInput[] newRemoteInputs = new RemoteInput[remoteInputs.length];
        for (int i = 0; i < remoteInputs.length; i++) {
            RemoteInputCompat srcRemoteInput = remoteInputs[i];
            newRemoteInputs[i] = toRemoteInput(srcRemoteInput);
        }
        return newRemoteInputs;
    }
}
