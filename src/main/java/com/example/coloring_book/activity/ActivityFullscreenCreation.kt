package com.example.coloring_book.activity

import base.ActivityHost

// TODO(tools): the full-screen creation view is not in the tree; its "done" is DelegatingClickListener(this, 1).
class ActivityFullscreenCreation : ActivityHost()
