package ej.easyjoy.cal.activity;

/**
 * Base of the screens opened from a module screen's result: Base3Activity's slide transitions and
 * status bar colour, without the key monitor and splash return of BaseActivity.
 */
public class Base2Activity extends Base3Activity {
}
