/*
 * Open, empty Fragment subclass that adds no behaviour to Fragment.
 */
package ej.easyjoy.booking.ui.base

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment()
