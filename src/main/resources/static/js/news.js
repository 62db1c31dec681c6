// News tree: /news/left_tree gives a flat list of nodes {id, pId, name, icon, addFlag, editFlag, delFlag, baseNode}.
var enc = encodeURIComponent;

function showInFrame(url) {
  document.getElementById('iframe_1').src = url;
}

function newsOp(li, text, action) {
  var op = document.createElement('span');
  op.className = 'op';
  op.textContent = '[' + text + ']';
  op.onclick = action;
  li.appendChild(op);
}

function newsBranch(pid, kids) {
  var ul = document.createElement('ul');
  ul.className = 'tree';
  (kids[pid] || []).forEach(function (n) {
    var li = document.createElement('li');
    var icon = document.createElement('img');
    icon.src = n.icon || '';
    li.appendChild(icon);
    var label;
    if (!n.baseNode || n.editFlag === '1') {
      label = document.createElement('a');
      label.target = 'iframe_1';
      label.href = '/news/show_news/' + enc(n.pId) + '/' + enc(n.id) + '?nodeName=' + enc(n.name)
        + (n.baseNode ? '&isBaseNode=true' : '');
    } else {
      label = document.createElement('span');
    }
    label.textContent = n.name;
    li.appendChild(label);
    if (n.addFlag === '1') {
      newsOp(li, '添加', function () {
        showInFrame('/news/show_news/' + enc(n.id) + '/n' + Date.now() + '?isEdit=true&nodeName=' + enc(n.name));
      });
    }
    if (n.delFlag === '1') {
      newsOp(li, '删除', function () {
        if (!confirm('删除 "' + n.name + '"?')) return;
        fetch('/news/del_news/' + enc(n.id), {method: 'POST'}).then(function () {
          showInFrame('about:blank');
          loadNewsTree();
        });
      });
    }
    if (kids[n.id]) li.appendChild(newsBranch(n.id, kids));
    ul.appendChild(li);
  });
  return ul;
}

function loadNewsTree() {
  fetch('/news/left_tree').then(function (r) { return r.json(); }).then(function (list) {
    var ids = {}, kids = {};
    list.forEach(function (n) { ids[n.id] = true; });
    list.forEach(function (n) {
      var p = ids[n.pId] ? n.pId : '';
      (kids[p] = kids[p] || []).push(n);
    });
    var box = document.getElementById('nodes');
    box.innerHTML = '';
    box.appendChild(newsBranch('', kids));
  });
}

loadNewsTree();
