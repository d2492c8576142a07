package com.example.tallynotes.ui

import base.ActivityHost

// TODO(tools): the notes screen itself is not in the tree (it is only an intent target).
class ManageActivity : ActivityHost()
