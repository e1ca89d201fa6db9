package a2;

/** Stand-in for the download library's start/resume listener, under its compiled name. */
public interface d_2 {
  void a();
}
