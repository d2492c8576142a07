// Stand-in for Glide RequestOptions (com.bumptech.glide.request); the stand-in loader applies no options.
package com.bumptech.glide.request;

public class RequestOptions {
}
