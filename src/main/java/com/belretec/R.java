package com.belretec;

public final class R {
}
