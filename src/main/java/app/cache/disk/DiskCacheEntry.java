/*
 * Holds per-key bookkeeping for a disk cache. For each of the cache's valueCount slots it keeps a
 * clean file, a temporary dirty file and a recorded length, with both file names derived from the
 * key. joinLengths turns those lengths into a single space-prefixed string.
 */
package app.cache.disk;

import androidx.paging.I_2;

import java.io.File;

public final class DiskCacheEntry {
  public final DiskCache cache;

  public final File[] cleanFiles;

  public I_2 currentWriter;

  public final File[] dirtyFiles;

  public boolean readable;

  public final String key;

  public final long[] lengths;

  public DiskCacheEntry(DiskCache cache, String key) {
    this.cache = cache;
    this.key = key;
    int valueCount = cache.valueCount;
    this.lengths = new long[valueCount];
    this.cleanFiles = new File[valueCount];
    this.dirtyFiles = new File[valueCount];
    StringBuilder stringBuilder = new StringBuilder(key);
    stringBuilder.append('.');
    int i = stringBuilder.length();
    // For key "abc" and index 1, the clean file is "abc.1" and the dirty file is "abc.1.tmp", both
    // in cache.directory. setLength then cuts the builder back to "abc." before the next index.
    for (int index = 0; index < cache.valueCount; index++) {
      stringBuilder.append(index);
      this.cleanFiles[index] = new File(cache.directory, stringBuilder.toString());
      stringBuilder.append(".tmp");
      this.dirtyFiles[index] = new File(cache.directory, stringBuilder.toString());
      stringBuilder.setLength(i);
    }
  }

  /**
   * Each length gets a leading space, so lengths {12, 0} give " 12 0" and an empty array gives "".
   */
  public final String joinLengths() {
    StringBuilder stringBuilder = new StringBuilder();
    for (long l : this.lengths) {
      stringBuilder.append(' ');
      stringBuilder.append(l);
    }
    return stringBuilder.toString();
  }
}
