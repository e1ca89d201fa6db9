package a2;

/** Stand-in for the download library's progress listener; totalBytes is -1 when unknown. */
public interface c_2 {
  void a(long downloadedBytes, long totalBytes);
}
