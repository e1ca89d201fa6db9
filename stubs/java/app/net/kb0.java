package app.net;

/** Stand-in for the mobile-ads SDK's client builder, under its compiled name. */
public final class kb0 {}
