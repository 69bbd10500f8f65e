package br.com.solnevik.remote;

public final class R
{
}
