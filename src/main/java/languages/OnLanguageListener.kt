package languages

/** Told of language changes; LanguageManager takes one (see its get/setOnLanguageListener). */
interface OnLanguageListener
