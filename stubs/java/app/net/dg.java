package app.net;

/** Stand-in for the mobile-ads SDK's request data, under its compiled name. */
public final class dg {}
