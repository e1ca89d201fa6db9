package a2;

/** Stand-in for the download library's download listener, under its compiled name. */
public interface b_2 {
  void a();

  void b(a_2 error);
}
