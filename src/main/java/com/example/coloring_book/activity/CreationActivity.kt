package com.example.coloring_book.activity

import base.ActivityHost

// TODO(tools): the creations screen itself is not in the tree (it is only an intent target).
class CreationActivity : ActivityHost()
