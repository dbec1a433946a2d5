/*
 * Holds the path, duration and size of one recording, all as strings.
 */
package ej.easyjoy.screenrecording

class ScreenRecordingVideo(var path: String, var duration: String, var size: String) {
}
