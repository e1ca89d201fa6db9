package n5;

/** Stand-in for Play Core's task completion listener, under its compiled name. */
public interface a_2 {
  void a(k_2 task);
}
