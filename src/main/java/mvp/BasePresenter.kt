package mvp

import app.lifecycle.Clearable

/** A screen's presenter; clear() runs when its screen is destroyed. */
interface BasePresenter : Clearable
