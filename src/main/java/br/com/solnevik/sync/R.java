package br.com.solnevik.sync;

public final class R {}
