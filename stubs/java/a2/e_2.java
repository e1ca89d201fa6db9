package a2;

/** Stand-in for the download library's pause listener, under its compiled name. */
public interface e_2 {
  void a();
}
