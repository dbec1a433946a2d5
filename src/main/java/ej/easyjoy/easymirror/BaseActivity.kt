package ej.easyjoy.easymirror

import androidx.appcompat.app.AppCompatActivity

/** The mirror's screens' base: MirrorActivity takes nothing from it beyond the AppCompat activity. */
open class BaseActivity : AppCompatActivity()
