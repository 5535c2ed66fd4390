/*
 * Lets each view model start request coroutines such as Get and Post directly on itself.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The screens' view models. Each is also the coroutine scope of its requests (viewModelScope's
 * context: main thread, cancelled when the view model is cleared).
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application), CoroutineScope {
    /**
     * A getter, so viewModelScope is read on each access rather than at construction.
     */
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext
}
