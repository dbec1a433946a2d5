/*
 * Device-admin receiver that overrides nothing, so every callback keeps DeviceAdminReceiver's
 * default behavior.
 */
package ej.easyjoy.floatbutton

import android.app.admin.DeviceAdminReceiver

class LockReceiver : DeviceAdminReceiver() {}
