/*
 * Base type for download states; DownloadingState is one subclass.
 */
package download;

public abstract class DownloadState {
}
