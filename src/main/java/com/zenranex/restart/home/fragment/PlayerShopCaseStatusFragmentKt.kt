package com.zenranex.restart.home.fragment
